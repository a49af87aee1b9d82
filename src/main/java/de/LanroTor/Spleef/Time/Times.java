package de.LanroTor.Spleef.Time;

public class Times {

	public static int lobby;
	/**
	 * Each time is one above its base seconds; 120 + 1 stores 121.
	 */
	public static int lobbytime = 120 + 1;
	public static int warmup;
	public static int warmuptime = 29 + 1;
	public static int restart;
	public static int restarttime = 29 + 1;


}
