/*
 * Counts, for each player, how often they fed someone and how often they were fed, and keeps these
 * counts as world saved data. get returns the instance held in the world's storage under a fixed
 * name and registers a new one on first use. Each increment marks the data dirty so it gets saved,
 * and reading and writing copy every int entry between NBT and the in-memory compound.
 */
package th.in.tamkungz.letyourfriendeating.data;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.*;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

public class FeedStatsSavedData extends WorldSavedData {
    private static final String NAME = LetYourFriendEating.MOD_ID + "_stats";

    // Each count is kept under "<player>/fed" or "<player>/eaten", as it is saved.
    private final NBTTagCompound counts = new NBTTagCompound();

    public FeedStatsSavedData(String name) {
        super(name);
    }

    public static FeedStatsSavedData get(WorldServer world) {
        FeedStatsSavedData data = (FeedStatsSavedData) world.func_175693_T().func_75742_a(FeedStatsSavedData.class, NAME);
        if (data == null) {
            data = new FeedStatsSavedData(NAME);
            // Once registered, later calls to get return this same object instead of a new empty
            // one.
            world.func_175693_T().func_75745_a(NAME, data);
        }
        return data;
    }

    public void incrementFedCount(UUID player) {
        increment(player + "/fed");
    }

    public void incrementEatenCount(UUID player) {
        increment(player + "/eaten");
    }

    private void increment(String key) {
        // An absent key reads as 0, so the first increment stores 1.
        counts.func_74768_a(key, counts.func_74762_e(key) + 1);
        func_76185_a();
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        copy(nbt, counts);
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        copy(counts, nbt);
        return nbt;
    }

    private static void copy(NBTTagCompound from, NBTTagCompound to) {
        for (String key : from.func_150296_c()) {
            to.func_74768_a(key, from.func_74762_e(key));
        }
    }
}
