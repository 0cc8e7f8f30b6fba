// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): only the members this
// app calls. The real SDK is not served by Maven Central and its server cannot be reached here,
// so no value is ever fetched: fetchAndActivate() succeeds with false (nothing new activated) and
// getString answers the defaults given to setDefaultsAsync, or "" for a key it lacks.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
