// Stand-in for Bukkit's YamlConfiguration: loads a FileConfiguration from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing or unreadable file gives an empty configuration, as in Bukkit. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null) {
					config.root = loaded;
				}
			} catch (IOException | RuntimeException e) {
				System.err.println("Cannot load " + file + ": " + e);
			}
		}
		return config;
	}
}
