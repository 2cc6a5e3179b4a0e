// Minecraft stand-in.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity implements ICommandSender {
    public final String name;
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final List<String> effects = new ArrayList<>();
    private final FoodStats foodStats = new FoodStats();
    private final ItemStack[] held = new ItemStack[2];

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public FoodStats func_71024_bL() { return foodStats; }

    /**
     * Never creative or spectator here, unlike the game, where these follow the game mode.
     */
    public boolean func_184812_l_() { return false; }

    public boolean func_175149_v() { return false; }

    public ItemStack func_184586_b(EnumHand hand) { return held[hand.ordinal()]; }

    public void func_184611_a(EnumHand hand, ItemStack stack) { held[hand.ordinal()] = stack; }

    /**
     * Swinging does nothing here.
     */
    public void func_184609_a(EnumHand hand) { }

    public void func_71019_a(ItemStack stack, boolean traceItem) { System.out.println(name + " drops " + stack); }

    public void func_70674_bp() { effects.clear(); }

    @Override
    public void func_145747_a(TextComponentString component) { System.out.println("[" + name + "] " + component.text); }
}
