// A stand-in for the Bukkit server API: reads the plain "key: value" lines of plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Properties;

public class PluginDescriptionFile {
	private final Properties properties = new Properties();

	public PluginDescriptionFile(InputStream stream) {
		try {
			properties.load(stream);
		} catch(IOException e) { throw new UncheckedIOException(e); }
	}

	public String getName() { return properties.getProperty("name"); }

	public String getVersion() { return properties.getProperty("version"); }

	public String getMain() { return properties.getProperty("main"); }

	public List<String> getAuthors() { return List.of(properties.getProperty("author")); }
}
