/*
 * Single callback for the plug-in's answer to an ad request, with that answer described as a JSON
 * string.
 */
package com.zenlara.sdk.adInterface;

/**
 * The plug-in reports the source of its answer: 10000 for its own ad, 1 for the fallback network.
 */
public interface AdInternalnterface {
	void descriptionContent(int iAdSource, String strJsonDescription);
}
