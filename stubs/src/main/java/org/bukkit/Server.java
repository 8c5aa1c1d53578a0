// Stands in for the Bukkit API (see README).
package org.bukkit;

public interface Server {
    String getMotd();

    int getPort();
}
