// Stands in for a Bukkit server (see README).
package org.bukkit;

import java.util.Properties;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;

public record StandInServer(String getMotd, int getPort) implements Server {
    public static void main(String[] args) throws Exception {
        Bukkit.setServer(new StandInServer(args[0], Integer.parseInt(args[1])));
        Properties description = new Properties();
        // Reads plugin.yml as Java properties, whereas Bukkit parses it as YAML.
        description.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (!input.nextLine().equals("stop")) {
        }
        plugin.onDisable();
    }
}
