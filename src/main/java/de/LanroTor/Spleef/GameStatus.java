/*
 * Lists the phases of a round that Main.status holds and that the commands check against.
 */
package de.LanroTor.Spleef;

public enum GameStatus {
	
	LOBBY, WARMUP, GAME, RESTART;

}
