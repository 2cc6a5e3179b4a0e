/*
 * Records each feeder's last feed in wall-clock time, in memory only, and allows another once the
 * cooldown has passed.
 */
package th.in.tamkungz.letyourfriendeating.manager;

import java.util.*;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

public class CooldownManager {
    private static final Map<UUID, Long> lastFeed = new HashMap<>();

    // The cooldown is in ticks of 50 ms.
    public static boolean canFeed(UUID feeder) {
        Long last = lastFeed.get(feeder);
        // With the default 20 ticks, at least 1000 ms must pass.
        return last == null || System.currentTimeMillis() - last >= LetYourFriendEating.getFeedCooldownGlobal() * 50L;
    }

    public static void recordFeed(UUID feeder) {
        lastFeed.put(feeder, System.currentTimeMillis());
    }
}
