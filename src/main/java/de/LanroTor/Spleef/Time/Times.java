package de.LanroTor.Spleef.Time;

public class Times {

	public static int lobby;
	/**
	 * Each countdown lowers its time before it checks it, so each time starts one above the
	 * first second it counts.
	 */
	public static int lobbytime = 121;
	public static int warmup;
	public static int warmuptime = 30;
	public static int restart;
	public static int restarttime = 30;


}
