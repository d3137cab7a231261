// Stand-in for the ad SDK type com.explorestack.protobuf.adcom.Context (not served by any registry): empty nested types only.
package com.explorestack.protobuf.adcom;

public class Context {
    public static class App {
        public static class Content {
        }
    }
}
