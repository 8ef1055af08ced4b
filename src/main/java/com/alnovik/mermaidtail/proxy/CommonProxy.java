package com.alnovik.mermaidtail.proxy;

/**
 * The server's proxy: the tail is drawn on the client only, so there is nothing to set up here.
 */
public class CommonProxy {
	/**
	 * Must name no client class; the server-side test loads it without them.
	 */
	public void initRenders() {

	}
}
