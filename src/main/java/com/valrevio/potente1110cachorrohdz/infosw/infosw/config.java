/*
 * Keeps two settings in static fields, reads them from a YAML file under the plugins folder and
 * writes them back; loading keeps a field's current value when its key is absent.
 */
package com.valrevio.potente1110cachorrohdz.infosw.infosw;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.configuration.file.YamlConfiguration;

public class config {

	public static String Mensaje = "Para Dejar De Administrar Vuelve A Colocar /admin";
	public static boolean Boolean = true;
	public static File configFile = new File ("plugins/Privado/infosw[no Disponible aun].yml");
	
	public static void load() {
		YamlConfiguration yaml = YamlConfiguration.loadConfiguration(configFile);
		Mensaje = yaml.getString("Mensaje.hola", Mensaje);
		Boolean = yaml.getBoolean("Boolean", Boolean);
	}
	public static void save() {
		YamlConfiguration yaml = new YamlConfiguration();
		yaml.set("Mensaje.hola", Mensaje);
		yaml.set("Boolean", Boolean);
	// Write failures are logged as a warning with the exception message and are not passed back to
	// the caller.
	try {
		yaml.save(configFile);
		infosw.log.log(Level.INFO, "Config Cargada");
	} catch (Exception e) {
		infosw.log.log(Level.WARNING, "Error Cargando Configuracion: {0}", e.getMessage());
	}
 }
}
