/*
 * Feeds one player to another when a player interacts with an entity. tryFeedEvent filters on the
 * global switch, a player target and the world flag, then tryFeedPlayer runs a fixed chain. The
 * chain does basic checks, then the special-food branch in SpecialFoodHandler, then item and
 * cooldown checks, and finally executeFeeding. The ItemFood.onFoodEaten Method is found once by
 * reflection and shared as static state; if it is absent, nutrition and particles still apply but
 * item-specific effects are skipped. Only a SUCCESS result cancels the interaction event.
 */
package th.in.tamkungz.letyourfriendeating.logic;

import java.lang.reflect.Method;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemAppleGold;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.manager.CooldownManager;

public class PlayerFeeder {

    /**
     * Stays null if no candidate name matched; applyFoodEffects then skips the reflective call.
     */
    private static Method onFoodEatenMethod;

    // Look up ItemFood's protected onFoodEaten under its obfuscated or development name
    static {
        try {
            // Names are tried in this order and the first one that resolves wins, because the loop
            // breaks.
            String[] candidates = new String[]{"func_77849_c", "func_150905_g", "onFoodEaten"};
            for (String name : candidates) {
                try {
                    onFoodEatenMethod = ItemFood.class.getDeclaredMethod(name, ItemStack.class, World.class,
                            EntityPlayer.class);
                    if (onFoodEatenMethod != null) {
                        onFoodEatenMethod.setAccessible(true);
                        LetYourFriendEating.LOGGER.info("[LetYourFriendEating] Found onFoodEaten method: " + name);
                        break;
                    }
                } catch (NoSuchMethodException ignored) {
                }
            }
            // A missing method only logs a warning; feeding still works, without the onFoodEaten
            // call.
            if (onFoodEatenMethod == null) {
                LetYourFriendEating.LOGGER.warn("[LetYourFriendEating] Could not find onFoodEaten method. Effects may not trigger.");
            }
        } catch (Exception e) {
            LetYourFriendEating.LOGGER.error("[LetYourFriendEating] FAILED to locate onFoodEaten method via reflection.", e);
        }
    }

    public static void tryFeedEvent(PlayerInteractEvent.EntityInteract event) {
        if (event == null) {
            return;
        }

        EntityPlayer feeder = event.getEntityPlayer();

        // The global switch is checked before the target type, so when it is off, no feeding logic
        // runs at all.
        if (LetYourFriendEating.isFeedFriendEnabled() && event.getTarget() instanceof EntityPlayer) {
            if (!feeder.field_70170_p.field_72995_K) {
                EntityPlayer target = (EntityPlayer) event.getTarget();
                EnumActionResult result = tryFeedPlayer(feeder, target, event.getHand());
                // PASS and FAIL both leave the event uncancelled, so a special food refused by the
                // cooldown (FAIL) still lets the normal interaction go ahead.
                if (result == EnumActionResult.SUCCESS) {
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Special foods are tried before validateItemAndPlayer and validateCooldown, so they skip
     * those checks and rely on SpecialFoodHandler's own cooldown handling. Stats for special foods
     * are recorded here, but only on SUCCESS, while the normal path records them inside
     * executeFeeding.
     */
    private static EnumActionResult tryFeedPlayer(EntityPlayer feeder, EntityPlayer target, EnumHand hand) {
        if (!validateBasicConditions(feeder, target, hand)) {
            return EnumActionResult.PASS;
        }

        ItemStack stack = feeder.func_184586_b(hand);

        EnumActionResult specialResult = SpecialFoodHandler.tryHandleSpecialFood(feeder, target, stack, hand);
        if (specialResult != EnumActionResult.PASS) {
            if (specialResult == EnumActionResult.SUCCESS) {
                recordStats(feeder, target);
            }
            return specialResult;
        }

        if (!validateItemAndPlayer(stack, feeder, target)) {
            return EnumActionResult.PASS;
        }

        if (!validateCooldown(feeder)) {
            return EnumActionResult.PASS;
        }

        return executeFeeding(feeder, target, stack, hand);
    }

    private static boolean validateBasicConditions(EntityPlayer feeder, EntityPlayer target, EnumHand hand) {
        return feeder != null && target != null && hand != null
                && feeder.func_70089_S() && target.func_70089_S()
                && !feeder.func_175149_v();
    }

    private static boolean validateItemAndPlayer(ItemStack stack, EntityPlayer feeder, EntityPlayer target) {
        // feeder != target compares references, so a player interacting with their own entity is
        // refused. The stack count must be at least 1.
        return stack != null && stack.field_77994_a > 0
                && feeder != target
                && stack.func_77973_b() instanceof ItemFood
                && canEat(target, stack)
                && feeder.field_70170_p instanceof WorldServer;
    }

    /**
     * A golden apple passes even when the target's func_75121_c check is false; any other ItemFood
     * needs that check to be true, and non-food always fails.
     */
    public static boolean canEat(EntityPlayer target, ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ItemFood)) {
            return false;
        }

        if (target.func_71024_bL().func_75121_c()) {
            return true;
        }

        if (stack.func_77973_b() instanceof ItemAppleGold) {
            return true;
        }

        return false;
    }

    private static boolean validateCooldown(EntityPlayer feeder) {
        return CooldownManager.canFeed(feeder.func_110124_au());
    }

    private static EnumActionResult executeFeeding(EntityPlayer feeder, EntityPlayer target, ItemStack stack, EnumHand hand) {
        // The cooldown is recorded first, before any nutrition or effects are applied.
        CooldownManager.recordFeed(feeder.func_110124_au());

        recordStats(feeder, target);
        feedPlayer(target, stack);
        applyFoodEffects(target, stack);
        // Together with the call inside applyFoodEffects, spawnRandomHeartParticles runs twice per
        // normal feeding, so hearts appear with chance 1 - 0.95 * 0.95 = 9.75%.
        playFoodEffects(target);

        feeder.func_184609_a(hand);
        // The item is taken only after nutrition and effects have read the stack.
        consumeItem(feeder, stack);

        return EnumActionResult.SUCCESS;
    }

    private static void consumeItem(EntityPlayer feeder, ItemStack stack) {
        // Nothing is consumed when func_184812_l_ is true; otherwise exactly one item is taken off
        // field_77994_a.
        if (!feeder.func_184812_l_()) {
            stack.field_77994_a--;
        }
    }

    /**
     * Outside a WorldServer nothing is counted. Each success adds one to the feeder's fed count
     * and one to the target's eaten count, keyed by func_110124_au.
     */
    private static void recordStats(EntityPlayer feeder, EntityPlayer target) {
        if (feeder.field_70170_p instanceof WorldServer) {
            WorldServer serverLevel = (WorldServer) feeder.field_70170_p;
            FeedStatsSavedData stats = FeedStatsSavedData.get(serverLevel);
            stats.incrementFedCount(feeder.func_110124_au());
            stats.incrementEatenCount(target.func_110124_au());
        }
    }

    private static void feedPlayer(EntityPlayer target, ItemStack stack) {
        if (stack.func_77973_b() instanceof ItemFood) {
            ItemFood food = (ItemFood) stack.func_77973_b();
            target.func_71024_bL().func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
        }
    }

    public static void applyFoodEffects(EntityPlayer target, ItemStack stack) {
        // Any exception from the reflective call is logged and swallowed, so feeding still counts
        // as SUCCESS; the heart roll below runs either way.
        if (stack.func_77973_b() instanceof ItemFood && onFoodEatenMethod != null) {
            try {
                onFoodEatenMethod.invoke(stack.func_77973_b(), stack, target.field_70170_p, target);
            } catch (Exception e) {
                LetYourFriendEating.LOGGER.error("Failed to invoke onFoodEaten for " + stack.func_77973_b().getRegistryName(), e);
            }
        }
        spawnRandomHeartParticles(target);
    }

    private static void spawnRandomHeartParticles(EntityPlayer target) {
        // nextFloat is in [0, 1), so this branch is taken with 5% probability per call.
        if (target.func_70681_au().nextFloat() < 0.05f) {
            if (target.field_70170_p instanceof WorldServer) {
                WorldServer serverLevel = (WorldServer) target.field_70170_p;
                serverLevel.func_175739_a(EnumParticleTypes.HEART,
                        target.field_70165_t, target.field_70163_u + 1.0, target.field_70161_v,
                        5, 0.5, 0.5, 0.5, 0.0);
            }
        }
    }

    private static void playFoodEffects(EntityPlayer target) {
        if (target == null) {
            return;
        }
        playBurpSound(target);
        spawnHappyVillagerParticles(target);
        spawnRandomHeartParticles(target);
    }

    private static void playBurpSound(EntityPlayer target) {
        try {
            // The pitch falls in [0.9, 1.1): for example, a roll of 0.5 gives 0.9 + 0.1 = 1.0.
            float pitch = 0.9F + (target.func_70681_au().nextFloat() * 0.2F);
            // Errors while playing the sound are ignored, so the particles that follow still
            // spawn.
            target.func_184185_a(SoundEvents.field_187739_dZ, 1.0F, pitch);
        } catch (Exception ignored) {
        }
    }

    private static void spawnHappyVillagerParticles(EntityPlayer target) {
        if (target.field_70170_p instanceof WorldServer) {
            WorldServer serverLevel = (WorldServer) target.field_70170_p;
            serverLevel.func_175739_a(EnumParticleTypes.VILLAGER_HAPPY,
                    target.field_70165_t, target.field_70163_u + 1.0, target.field_70161_v,
                    5, 0.5, 0.5, 0.5, 0.0);
        }
    }
}
