// Stand-in for the Bukkit API: a command that a plugin.yml declares; the plugin reads nothing from it.
package org.bukkit.command;

public class Command {
}
