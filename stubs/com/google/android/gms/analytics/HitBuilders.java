// Stand-in for the Google Analytics SDK (its service can't be reached here): builds an event hit.
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public class HitBuilders {
	public static class EventBuilder {
		private final Map<String, String> hit = new TreeMap<>();

		public EventBuilder setCategory(String category) {
			hit.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			hit.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			hit.put("label", label);
			return this;
		}

		public Map<String, String> build() {
			return hit;
		}
	}
}
