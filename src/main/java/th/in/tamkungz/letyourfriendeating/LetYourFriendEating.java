/*
 * Entry point for the mod's lifecycle and shared settings. Pre-initialization loads the config and
 * registers the network channel. Initialization then registers the event handlers and runs the
 * sided proxy, and server start adds the feed command. Each time a player logs in, the server's
 * feed-enabled flag and global cooldown are sent to that player. The static accessors wrap
 * LetYourFriendEatingConfig, and both setters save to disk straight away.
 */
package th.in.tamkungz.letyourfriendeating;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.command.FeedCommand;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.event.PlayerFeedHandler;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;
import th.in.tamkungz.letyourfriendeating.proxy.CommonProxy;

@Mod(modid = LetYourFriendEating.MOD_ID, name = LetYourFriendEating.MOD_NAME, version = LetYourFriendEating.VERSION, acceptedMinecraftVersions = "[1.10.2]")
public class LetYourFriendEating {
    public static final String MOD_ID = "letyourfriendeating";
    public static final String MOD_NAME = "Let Your Friend Eating!";
    public static final String VERSION = "1.1.4";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    @Mod.Instance(MOD_ID)
    public static LetYourFriendEating instance;

    /**
     * Forge creates ClientProxy on the client and CommonProxy on a dedicated server, so
     * proxy.init() runs side-specific setup through one field.
     */
    @SidedProxy(clientSide = "th.in.tamkungz.letyourfriendeating.proxy.ClientProxy", serverSide = "th.in.tamkungz.letyourfriendeating.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Both steps run in pre-initialization, ahead of the login handler's registration in init,
        // so config values exist and the channel is set up before any login payload is sent.
        LetYourFriendEatingConfig.load();
        NetworkSetup.register();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registering the class rather than an instance means only static @SubscribeEvent methods
        // of PlayerFeedHandler receive events.
        MinecraftForge.EVENT_BUS.register(PlayerFeedHandler.class);

        // This instance registration is what makes the non-static onPlayerLoggedIn fire.
        MinecraftForge.EVENT_BUS.register(this);

        if (proxy != null) {
            proxy.init();
        }
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        // Runs on every server start, so each launched server gets its own FeedCommand instance.
        event.registerServerCommand(new FeedCommand());
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Players of any other type are skipped and receive no sync.
        if (event.player instanceof EntityPlayerMP) {
            EntityPlayerMP serverPlayer = (EntityPlayerMP) event.player;

            // The payload holds the server's current values, read at login time, so later config
            // changes are not included in it.
            NetworkSetup.ConfigSyncPayload payload = new NetworkSetup.ConfigSyncPayload(
                    LetYourFriendEatingConfig.isFeedFriendEnabled(),
                    LetYourFriendEatingConfig.getGlobalFeedCooldown());

            NetworkSetup.sendToPlayer(payload, serverPlayer);
        }
    }

    public static boolean isFeedFriendEnabled() {
        return LetYourFriendEatingConfig.isFeedFriendEnabled();
    }

    public static int getFeedCooldownGlobal() {
        return LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    /**
     * No range check is done here; the value is stored and saved as given.
     */
    public static void setFeedCooldownGlobal(int cooldown) {
        LetYourFriendEatingConfig.setGlobalFeedCooldown(cooldown);
        LetYourFriendEatingConfig.save();
    }

    /**
     * Flips and persists the flag, then returns the new state: if it was true, false is saved and
     * false is returned.
     */
    public static boolean toggleFeedFriendEnabled() {
        boolean newValue = !LetYourFriendEatingConfig.isFeedFriendEnabled();
        LetYourFriendEatingConfig.setFeedFriendEnabled(newValue);
        LetYourFriendEatingConfig.save();
        return newValue;
    }
}
