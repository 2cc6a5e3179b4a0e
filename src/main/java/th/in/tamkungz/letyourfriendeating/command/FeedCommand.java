/*
 * A chat command that either flips feeding on or off or sets the global cooldown in ticks, then
 * tells the sender the new value.
 */
package th.in.tamkungz.letyourfriendeating.command;

import net.minecraft.command.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

public class FeedCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "feedfriend";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/feedfriend <toggle|cooldown <ticks>>";
    }

    // Operators only.
    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length == 1 && args[0].equals("toggle")) {
            boolean enabled = LetYourFriendEating.toggleFeedFriendEnabled();
            sender.func_145747_a(new TextComponentString("Feeding friends is now " + (enabled ? "enabled" : "disabled")));
        } else if (args.length == 2 && args[0].equals("cooldown")) {
            // The parse has a floor of 0, so a non-number or a negative count throws a
            // CommandException before any setting changes.
            int ticks = func_180528_a(args[1], 0);
            LetYourFriendEating.setFeedCooldownGlobal(ticks);
            sender.func_145747_a(new TextComponentString("Feed cooldown set to " + ticks + " ticks"));
        } else {
            // Any other argument shape also lands here, including extra words after toggle or a
            // missing tick count.
            throw new WrongUsageException(func_71518_a(sender));
        }
    }
}
