// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;

import net.minecraft.command.CommandBase;

public class MinecraftServer {
    public final Map<String, CommandBase> commands = new HashMap<>();
}
