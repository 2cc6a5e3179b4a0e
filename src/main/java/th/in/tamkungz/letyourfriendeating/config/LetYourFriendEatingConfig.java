/*
 * Keeps the two feeding settings in static fields and stores them as a Java properties file. load
 * reads the file and falls back on each bad value separately, so only false in any letter case
 * turns feeding off and maybe leaves it on. The setters change memory only, so restoreLocalConfig
 * rereads the file and drops any unsaved value, such as one applied from a server message.
 */
package th.in.tamkungz.letyourfriendeating.config;

import java.io.*;
import java.util.Properties;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

// The file holds this player's own values; a server's values are only held in use until leaving.
public class LetYourFriendEatingConfig {
    /**
     * A relative path, so it resolves against the game's working directory.
     */
    private static final File FILE = new File("config", LetYourFriendEating.MOD_ID + ".cfg");

    private static boolean feedFriendEnabled = true;
    private static int globalFeedCooldown = 20;

    public static void load() {
        Properties props = new Properties();
        try (Reader reader = new FileReader(FILE)) {
            props.load(reader);
        } catch (IOException e) {
            // A missing file gets the defaults, written below.
        }
        // A value that does not parse falls back to its default.
        feedFriendEnabled = !"false".equalsIgnoreCase(props.getProperty("feedFriendEnabled", "").trim());
        // A missing key reads as an empty string, which fails to parse just like soon, so both
        // give 20.
        try {
            globalFeedCooldown = Integer.parseInt(props.getProperty("globalFeedCooldown", "").trim());
        } catch (NumberFormatException e) {
            globalFeedCooldown = 20;
        }
        // Checked after reading, so an existing file with bad values is left as it is rather than
        // rewritten with defaults.
        if (!FILE.exists()) {
            save();
        }
    }

    public static void save() {
        Properties props = new Properties();
        props.setProperty("feedFriendEnabled", String.valueOf(feedFriendEnabled));
        props.setProperty("globalFeedCooldown", String.valueOf(globalFeedCooldown));
        // Creates the config folder on the first save, since FileWriter fails when the folder is
        // absent.
        FILE.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(FILE)) {
            props.store(writer, LetYourFriendEating.MOD_NAME);
        } catch (IOException e) {
            LetYourFriendEating.LOGGER.error("Could not save " + FILE, e);
        }
    }

    public static boolean isFeedFriendEnabled() { return feedFriendEnabled; }

    public static void setFeedFriendEnabled(boolean enabled) { feedFriendEnabled = enabled; }

    public static int getGlobalFeedCooldown() { return globalFeedCooldown; }

    public static void setGlobalFeedCooldown(int cooldown) { globalFeedCooldown = cooldown; }

    public static void restoreLocalConfig() {
        load();
    }
}
