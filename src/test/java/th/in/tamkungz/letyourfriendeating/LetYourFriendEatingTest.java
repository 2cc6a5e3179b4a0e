/*
 * Runs the mod inside Game and checks its printed output, its saved feed counts and its settings
 * file. The static block deletes the config file and loads the mod once for the whole class, so no
 * earlier file feeds in. play captures what each command line prints, and all three tests drive
 * that one loaded game.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;

import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;
import standin.Game;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;

public class LetYourFriendEatingTest {
    private static final Path CONFIG = Paths.get("config/letyourfriendeating.cfg");

    static {
        CONFIG.toFile().delete();
        try {
            Game.load(LetYourFriendEating.class.getName());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // What the game prints, less the random heart bursts.
    private static String play(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        for (String line : lines) {
            Game.play(line);
        }
        System.setOut(out);
        return printed.toString().replace("particles HEART x5\n", "");
    }

    // Each job of the example session shows what the session shows.
    @Test
    public void exampleSession() {
        // The \\A delimiter matches only at the start of input, so next returns the whole file as
        // one string.
        String session = new Scanner(getClass().getResourceAsStream("/example.txt")).useDelimiter("\\A").next(), shown = "";
        for (String line : session.split("\n")) {
            // Keeps each > line followed by what playing it prints, keeps each # line as is and
            // drops all other lines, so equality holds only when the file's expected lines match
            // the real output exactly.
            shown += line.startsWith("> ") ? line + "\n" + play(line.substring(2)) : line.startsWith("# ") ? line + "\n" : "";
        }
        assertEquals(session, shown);
    }

    @Test
    public void statsCountEachFeedAndSurviveNbt() {
        play("join a", "join b", "hunger b 0", "give a bread", "feed a b");
        FeedStatsSavedData loaded = new FeedStatsSavedData("stats");
        // Writes the world's stats to fresh NBT and reads them into a new object, so the checks
        // see what survives a save and load.
        loaded.func_76184_a(FeedStatsSavedData.get(Game.WORLD).func_189551_b(new NBTTagCompound()));
        NBTTagCompound stats = loaded.func_189551_b(new NBTTagCompound());
        assertEquals(1, stats.func_74762_e(Game.player("a").func_110124_au() + "/fed"));
        assertEquals(1, stats.func_74762_e(Game.player("b").func_110124_au() + "/eaten"));
    }

    @Test
    public void settingsLoadSaveAndGiveWayToAServersUntilLeaving() throws Exception {
        // Neither value parses, so load must fall back to true and 20.
        Files.write(CONFIG, "feedFriendEnabled=maybe\nglobalFeedCooldown=soon\n".getBytes());
        LetYourFriendEatingConfig.load();
        assertEquals("true 20", settings());
        // Two minus clicks take 20 to 0 and hold it there, two plus clicks raise it to 40, and the
        // command turns feeding off; leaving must restore these from the file.
        play("join a", "key K", "click 1", "click 1", "click 2", "click 2", "click 3", "cmd a feedfriend toggle");
        NetworkSetup.sendToPlayer(new NetworkSetup.ConfigSyncPayload(true, 7), Game.player("a"));
        assertEquals("true 7", settings());
        // Leaving loads this player's own values back from the file.
        play("leave");
        assertEquals("false 40", settings());
        play("cmd a feedfriend toggle");
    }

    private static String settings() {
        return LetYourFriendEating.isFeedFriendEnabled() + " " + LetYourFriendEating.getFeedCooldownGlobal();
    }
}
