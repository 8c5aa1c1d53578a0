/*
 * Announces the server on the local network by sending a UDP datagram to a multicast group every
 * 100 ticks. onEnable opens one socket that the timer task shares; each run reads the current MOTD
 * and port, and onDisable closes the socket.
 */
package net.dalbezo.listaslan;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class ListAsLAN extends JavaPlugin {
    /**
     * Overridable through the listaslan.address system property.
     */
    private static final String MULTICAST_ADDRESS = System.getProperty("listaslan.address", "224.0.2.60");
    private static final int MULTICAST_PORT = 4445;
    private DatagramSocket datagramSocket;

    @Override
    public void onEnable() {
        try {
            datagramSocket = new DatagramSocket();
        } catch (SocketException exception) {
            exception.printStackTrace();
            getLogger().log(Level.SEVERE, "Unable to create datagram socket", exception);
            // Returning before scheduling keeps the task from ever using a null socket.
            return;
        }

        // 브로드캐스트를 위한 스레드 설정 코드
        new MulticastTask().runTaskTimerAsynchronously(this, 0L, 100L);
    }

    @Override
    public void onDisable() {
        if (datagramSocket != null) {
            datagramSocket.close();
        }
    }

    // 멀티캐스트 스레드
    private class MulticastTask extends BukkitRunnable {
        public void run() {
            String motd = Bukkit.getServer().getMotd();
            int port = Bukkit.getServer().getPort();
            sendMulticast(formatBroadcastMessage(motd, port));
        }
    }

    private void sendMulticast(String message) {
        byte[] messageBytes = message.getBytes(StandardCharsets.UTF_8);
        try {
            // UnknownHostException is an IOException, so a bad address is logged and tried again
            // on the next run.
            InetAddress group = InetAddress.getByName(MULTICAST_ADDRESS);
            DatagramPacket packet = new DatagramPacket(messageBytes, messageBytes.length, group, MULTICAST_PORT);
            datagramSocket.send(packet);
        } catch (IOException exception) {
            getLogger().log(Level.SEVERE, "Unable to send multicast: " + message, exception);
        }
    }

    public static String formatBroadcastMessage(String serverMotd, int serverPort) {
        // MOTD "Hi" and port 25565 give [MOTD]Hi[/MOTD][AD]25565[/AD].
        return String.format("[MOTD]%s[/MOTD][AD]%s[/AD]", serverMotd, serverPort);
    }
}
