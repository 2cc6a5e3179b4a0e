// Minecraft stand-in.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    /**
     * Prefixes "Usage: " to the message itself, unlike Minecraft, which passes the usage text on
     * unchanged.
     */
    public WrongUsageException(String usage) { super("Usage: " + usage); }
}
