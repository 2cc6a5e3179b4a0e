// Minecraft stand-in; it checks no permission levels.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

    public int func_82362_a() { return 4; }

    /**
     * Throws a plain CommandException with English text, where the game throws
     * NumberInvalidException with a translated message.
     */
    public static int func_180528_a(String input, int min) throws CommandException {
        int value;
        try {
            value = Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("'" + input + "' is not a valid number");
        }
        if (value < min) {
            throw new CommandException("The number (" + value + ") is too small, it must be at least " + min);
        }
        return value;
    }
}
