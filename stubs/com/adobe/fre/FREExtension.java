package com.adobe.fre;

/**
 * Stand-in for the AIR runtime: the extension class that AIR loads and calls.
 */
public interface FREExtension {
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
