// Stand-in for the Bukkit API: an online player, who keeps the state that commands set.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private boolean op;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * There is no range check here, whereas Bukkit's setHealth throws IllegalArgumentException for
	 * health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void kickPlayer(String message) {
		server.players.values().remove(this);
		System.out.println(name + " was kicked: " + message);
	}

	@Override
	public String toString() {
		return name + " op=" + op + " health=" + health + " food=" + foodLevel + " mode=" + gameMode;
	}
}
