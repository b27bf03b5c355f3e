// Stand-in for the AdColony 2.x SDK (no ad service can be reached here): the reward of a video.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
	private final boolean success;

	AdColonyV4VCReward(boolean success) {
		this.success = success;
	}

	public boolean success() {
		return success;
	}
}
