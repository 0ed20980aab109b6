// Stand-in for a Minecraft server: loads the jars in ./plugins/, then takes console lines (see README).
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
	public final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public Server() {
		Bukkit.server = this;
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean isOp() {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public Server getServer() {
		return this;
	}

	/**
	 * Only an exact name matches here, ignoring case; Bukkit's getPlayer also falls back to an
	 * online player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		((Map<String, Object>) description.get("commands")).keySet().forEach(label -> commands.put(label, plugin));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void run(BufferedReader console) throws IOException {
		for (String line; (line = console.readLine()) != null && !line.equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("op")) {
				join(words[1]).setOp(true);
			} else if (words[0].equals("list")) {
				players.values().forEach(System.out::println);
			} else if (words.length > 1) {
				CommandSender sender = words[0].equals(getName()) ? this : join(words[0]);
				String label = words[1].substring(1);
				JavaPlugin plugin = commands.get(label);
				if (plugin == null) {
					sender.sendMessage("Unknown command /" + label);
				} else {
					plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
		plugins.forEach(JavaPlugin::onDisable);
	}

	private Player join(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(this, name));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			server.load(jar);
		}
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}
}
