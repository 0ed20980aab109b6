/*
 * Bukkit plugin entry point that loads its settings on enable and creates the settings file with
 * default values when the file is missing. onCommand dispatches commands by their label through a
 * chain of independent if blocks. Most commands require op and take exactly one player name. Each
 * of those looks the player up among online players, then changes health, food level or game mode,
 * or kicks the player. A shared in-memory list of names tracks ops who marked themselves available
 * with /admin; /admins reads it and SiEstaEnServicio mirrors whether it is non-empty.
 */
package com.valrevio.potente1110cachorrohdz.infosw.infosw;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class infosw extends JavaPlugin {
	
	public static final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Set to true on each add and recomputed just before each removal, so it is true exactly while
	 * admins holds at least one name.
	 */
	public boolean SiEstaEnServicio = false;
	/**
	 * Names of ops currently available; an instance field, so it starts empty each time the plugin
	 * object is created.
	 */
	ArrayList<String> admins = new ArrayList<String>();
	
	
	@SuppressWarnings("deprecation")
	public void onEnable () {
		log.log(Level.INFO, "Plugin Info SkyWars Activado correctamente");
		
		// Loading first lets an existing file override the defaults; saving only when the file is
		// absent writes the defaults on first run without overwriting later edits.
		config.load();
		if (!config.configFile.exists()) {
			config.save();
		}
	}
	public void onDisable () {
		log.log(Level.INFO, "Plugin Info SkyWars Desactivado correctamente");
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The blocks below are not exclusive: each tests the label on its own, and control falls
		// through to the shared return at the end.
		if (label.equals("hola")){
		Bukkit.broadcastMessage("[Jugador] "+ ChatColor.GOLD + sender.getName() + ChatColor.BOLD + ChatColor.RED +" Dise Hola A Todos ");
		}
		
		if (label.equals("admin")){
		if (sender.isOp()) {
		// /admin toggles the sender's state: a sender not in the list is announced and added, and
		// a sender already listed is announced as busy and removed.
		if (!admins.contains(sender.getName())) {
			SiEstaEnServicio = true;
			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(ChatColor.GREEN + "El Administrador " + ChatColor.GOLD + sender.getName() + ChatColor.GREEN +" Esta Disponible");
			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage(ChatColor.GOLD +"Usa /msg " + ChatColor.GREEN + sender.getName() + ChatColor.GOLD +" Y Escribe tu duda");
			sender.sendMessage("");
		    sender.sendMessage("[Info]" + ChatColor.RED + " Recuerda Usar /admin para desactivar modo Disponible");
			admins.add(sender.getName());
		}else {
			if (SiEstaEnServicio == true) {
				// Computed before the removal below: with two names listed, size is 2 and the flag
				// stays true because one admin remains; with one name it becomes false.
				SiEstaEnServicio = admins.size() > 1;
				Bukkit.broadcastMessage("");
			    Bukkit.broadcastMessage(ChatColor.RED + "El Administrador " + ChatColor.GOLD + sender.getName() + ChatColor.RED + " Esta Ocupado No Puede Ayudar");
			    Bukkit.broadcastMessage("");
			    admins.remove(sender.getName());
			}
		}
		}else {
			sender.sendMessage(ChatColor.RED + "Nesesitas Ser Op Para Ejecutar Este Comando ");
		}
		}

		
		if(label.equals("vida") && sender.isOp()) {
		if (args.length == 1) {
			// getPlayer gives null when no online player matches, which the early return below
			// handles.
			Player user = sender.getServer().getPlayer(args[0]);
			if (user == null) {
				sender.sendMessage(ChatColor.RED + "Jugador No Conectado Posible Error");
				return true;
			}
			// Sets health to 20, the default maximum; /moribundo below sets it to 1 instead.
			user.setHealth(20);
		} else {
			sender.sendMessage(ChatColor.GOLD + " Usa /vida <player>");
		}
		}
		
		
		if(label.equals("comida") && sender.isOp()) {
			if (args.length == 1) {
				Player user = sender.getServer().getPlayer(args[0]);
				if (user == null) {
					sender.sendMessage(ChatColor.RED + "Jugador No Conectado Posible Error");
					return true;
				}
				user.setFoodLevel(40);
			}else {
				sender.sendMessage(ChatColor.GOLD + " Usa /comida <player>");
			}
		}
			
			if(label.equals("c") && sender.isOp()) {
				if (args.length == 1) {
					Player user = sender.getServer().getPlayer(args[0]);
					if (user == null) {
						sender.sendMessage(ChatColor.RED + "Jugador No Conectado Posible Error");
						return true;
					}
					user.setGameMode(GameMode.CREATIVE);
				}else { 
					sender.sendMessage(ChatColor.GOLD + " Usa /c <player>");
				}
			}
			
			if(label.equals("s") && sender.isOp()) {
				if (args.length == 1) {
					Player user = sender.getServer().getPlayer(args[0]);
					if (user == null) {
						sender.sendMessage(ChatColor.RED + "Jugador No Conectado Posible Error");
						return true;
					}
					user.setGameMode(GameMode.SURVIVAL);
				}else {
					sender.sendMessage(ChatColor.GOLD + " Usa /s <player>");
				}
			}
			
			if(label.equals("k") && sender.isOp()) {
				if (args.length == 1) {
					Player user = sender.getServer().getPlayer(args[0]);
					if (user == null) {
						sender.sendMessage(ChatColor.RED + "Jugador No Conectado Posible Error");
						return true;
					}
					user.kickPlayer(ChatColor.RED + "Modera Tu Comportamiento O Seras Baneado");
				}else {
					sender.sendMessage(ChatColor.GOLD + " Usa /k <player>");
				}
			}
			
			// Needs no op; the list prints through ArrayList.toString, for example as [x, y], or
			// [] when nobody is available.
			if(label.equals("admins")) {
				sender.sendMessage(ChatColor.WHITE + "El Numero de admins en servicio es de " + admins.size());
				sender.sendMessage(ChatColor.WHITE + "Los admins en servicio son: " + ChatColor.GOLD + admins);
			}
			
			// Ops are already handled by the /k block above
			if("k".equals(label) && !sender.isOp()){
				sender.sendMessage("No eres op");
			}

			if(label.equals("hambre") && sender.isOp()) {
				if (args.length == 1) {
					Player user = sender.getServer().getPlayer(args[0]);
					if (user == null) {
						sender.sendMessage(ChatColor.RED + "Jugador No Conectado Posible Error");
						return true;
					}
					user.setFoodLevel(1);
				}else {
					sender.sendMessage(ChatColor.GOLD + " Usa /hambre <player>");
			}
			}
			if(label.equals("moribundo") && sender.isOp()) {
				if (args.length == 1) {
					Player user = sender.getServer().getPlayer(args[0]);
					if (user == null) {
						sender.sendMessage(ChatColor.RED + "Jugador No Conectado Posible Error");
						return true;
					}
					user.setHealth(1);
				}else {
					sender.sendMessage(ChatColor.GOLD + " Usa /moribundo <player>");
				}
			}
					
		if(label.equals("infosw")){
			sender.sendMessage(ChatColor.GREEN + "SkyWars Una Modalidad Mas De Bloquetopia Nuestros SkyWars Contienen Cosas Unicas");
				sender.sendMessage(ChatColor.GOLD + "Contamos Con Arenas Exclusivas Solo Disponibles En Nuestra Network");
				sender.sendMessage(ChatColor.DARK_AQUA + "Pronto Tendremos Una Actualizacion SkyWars 2.0 No Te La Pierdas!");
				sender.sendMessage(ChatColor.DARK_BLUE + "Recuerda Registrarte En La Web Para No Perderte De Nuestras Mejoras");
			}
		// Every path returns true, so Bukkit never prints the command's usage text; wrong argument
		// counts get the plugin's own usage hint instead.
		return true;
	}
	}
