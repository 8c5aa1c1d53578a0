// Stands in for the Bukkit API (see README).
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Unlike Bukkit, ignores plugin and returns no task.
     */
    public void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) {
        new Timer(true).schedule(new TimerTask() {
            public void run() {
                BukkitRunnable.this.run();
            }
        }, delay * 50, period * 50);
    }
}
