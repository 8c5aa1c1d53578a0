package net.dalbezo.listaslan;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Test;

public class ListAsLANTest {
    @Test
    public void broadcastsMotdAndPort() throws Exception {
        System.setProperty("listaslan.address", "127.0.0.1");
        Bukkit.setServer(new StandInServer("내 서버", 25566));
        // Bound before onEnable so that no early datagram is missed.
        try (DatagramSocket receiver = new DatagramSocket(4445)) {
            receiver.setSoTimeout(3000);
            ListAsLAN plugin = new ListAsLAN();
            plugin.onEnable();
            // The expected payload is 37 bytes, well within 100.
            DatagramPacket packet = new DatagramPacket(new byte[100], 100);
            receiver.receive(packet);
            plugin.onDisable();
            assertEquals("[MOTD]내 서버[/MOTD][AD]25566[/AD]", new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
        }
    }
}
