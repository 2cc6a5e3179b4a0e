/*
 * Handles three kinds of item before the generic feeding path. Items whose item name contains
 * "eternal" or "infinite" feed without being used up. The three stews need the target's
 * func_75121_c check to be true and leave a bowl behind. A milk bucket calls func_70674_bp on the
 * target and leaves a bucket behind. Each handler checks and records the feeder's cooldown through
 * CooldownManager. Each returns FAIL while on cooldown, PASS to hand the item back to
 * PlayerFeeder's normal path, and SUCCESS once applied.
 */
package th.in.tamkungz.letyourfriendeating.logic;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.WorldServer;

import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

public class SpecialFoodHandler {

    public static EnumActionResult tryHandleSpecialFood(EntityPlayer feeder, EntityPlayer target, ItemStack stack, EnumHand hand) {
        if (stack == null) {
            return EnumActionResult.PASS;
        }

        // The checks run in this order, so a stew whose item name contains "eternal" takes the
        // eternal path and is not used up or swapped for a bowl.
        if (isEternalFood(stack)) {
            return handleEternalFood(feeder, target, stack, hand);
        }

        if (isStew(stack)) {
            return handleStew(feeder, target, stack, hand);
        }

        if (stack.func_77973_b() == Items.field_151117_aB) {
            return handleMilkBucket(feeder, target, stack, hand);
        }

        return EnumActionResult.PASS;
    }

    // Food whose item name (not a custom name given to the stack) marks it as eternal or infinite is never used up
    private static boolean isEternalFood(ItemStack stack) {
        // The name comes from the item for this stack and is lowercased, so the match ignores
        // case, for example "Infinite Bread".
        String name = stack.func_77973_b().func_77653_i(stack).toLowerCase();
        return name.contains("eternal") || name.contains("infinite");
    }

    private static boolean isStew(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151009_A ||
                stack.func_77973_b() == Items.field_179560_bq ||
                stack.func_77973_b() == Items.field_185165_cW;
    }

    private static EnumActionResult handleEternalFood(EntityPlayer feeder, EntityPlayer target, ItemStack stack, EnumHand hand) {
        // The cooldown is checked before the item type, so a non-food item with an eternal name
        // still returns FAIL while on cooldown, instead of PASS.
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return EnumActionResult.FAIL;
        }

        if (!(stack.func_77973_b() instanceof ItemFood)) {
            return EnumActionResult.PASS;
        }

        if (!PlayerFeeder.canEat(target, stack)) {
            return EnumActionResult.PASS;
        }

        // There is no stack decrement or creative check in this path; the item stays in the
        // feeder's hand unchanged.
        CooldownManager.recordFeed(feeder.func_110124_au());

        applyNutrition(target, stack);
        PlayerFeeder.applyFoodEffects(target, stack);
        playEffects(target, true);
        feeder.func_184609_a(hand);

        return EnumActionResult.SUCCESS;
    }

    private static EnumActionResult handleStew(EntityPlayer feeder, EntityPlayer target, ItemStack stack, EnumHand hand) {
        // Same order as the eternal path: cooldown first, so FAIL wins over any later PASS.
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return EnumActionResult.FAIL;
        }

        if (!(stack.func_77973_b() instanceof ItemFood)) {
            return EnumActionResult.PASS;
        }

        // Unlike PlayerFeeder.canEat, there is no golden-apple exception here; the target's
        // func_75121_c check must be true.
        if (!target.func_71024_bL().func_75121_c()) {
            return EnumActionResult.PASS;
        }

        CooldownManager.recordFeed(feeder.func_110124_au());

        applyNutrition(target, stack);
        PlayerFeeder.applyFoodEffects(target, stack);
        playEffects(target, true);
        feeder.func_184609_a(hand);

        // Only when func_184812_l_ is false: one stew is taken; if the stack reaches 0, the bowl
        // replaces it in that hand. Otherwise the bowl goes to feeder.field_71071_by.func_70441_a,
        // with func_71019_a as the fallback when that returns false. Example: count 1 becomes 0,
        // so the hand now holds the bowl.
        if (!feeder.func_184812_l_()) {
            stack.field_77994_a--;
            ItemStack bowl = new ItemStack(Items.field_151054_z);
            if (stack.field_77994_a <= 0) {
                feeder.func_184611_a(hand, bowl);
            } else {
                if (!feeder.field_71071_by.func_70441_a(bowl)) {
                    feeder.func_71019_a(bowl, false);
                }
            }
        }

        return EnumActionResult.SUCCESS;
    }

    /**
     * No food or target check applies to milk; whenever the feeder is off cooldown, it succeeds.
     */
    private static EnumActionResult handleMilkBucket(EntityPlayer feeder, EntityPlayer target, ItemStack stack, EnumHand hand) {
        if (!CooldownManager.canFeed(feeder.func_110124_au())) {
            return EnumActionResult.FAIL;
        }

        CooldownManager.recordFeed(feeder.func_110124_au());

        target.func_70674_bp();
        // false selects field_187664_bz at pitch 1.0 instead of the eating sound.
        playEffects(target, false);
        feeder.func_184609_a(hand);

        // Same hand-replacement and inventory fallback as the stew bowl, but with field_151133_ar
        // as the returned item.
        if (!feeder.func_184812_l_()) {
            stack.field_77994_a--;
            ItemStack bucket = new ItemStack(Items.field_151133_ar);
            if (stack.field_77994_a <= 0) {
                feeder.func_184611_a(hand, bucket);
            } else {
                if (!feeder.field_71071_by.func_70441_a(bucket)) {
                    feeder.func_71019_a(bucket, false);
                }
            }
        }

        return EnumActionResult.SUCCESS;
    }

    private static void applyNutrition(EntityPlayer target, ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemFood) {
            ItemFood food = (ItemFood) stack.func_77973_b();
            target.func_71024_bL().func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
        }
    }

    private static void playEffects(EntityPlayer target, boolean isFoodSound) {
        // Outside a WorldServer, neither the sound nor the particles happen.
        if (!(target.field_70170_p instanceof WorldServer)) return;
        WorldServer serverLevel = (WorldServer) target.field_70170_p;

        try {
            if (isFoodSound) {
                // Same pitch range as PlayerFeeder.playBurpSound: [0.9, 1.1).
                float pitch = 0.9F + (target.func_70681_au().nextFloat() * 0.2F);
                serverLevel.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                        SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 1.0f, pitch);
            } else {
                serverLevel.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                        SoundEvents.field_187664_bz, SoundCategory.PLAYERS, 1.0f, 1.0f);
            }
        } catch (Exception ignored) {
        }

        // Particles are outside the try block, so they spawn even if playing the sound throws.
        serverLevel.func_175739_a(EnumParticleTypes.VILLAGER_HAPPY,
                target.field_70165_t, target.field_70163_u + 1.0, target.field_70161_v,
                5, 0.5, 0.5, 0.5, 0.0);
    }
}
