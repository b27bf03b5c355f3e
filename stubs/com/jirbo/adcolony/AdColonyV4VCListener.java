// Stand-in for the AdColony 2.x SDK (no ad service can be reached here): the reward listener.
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {
	void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
