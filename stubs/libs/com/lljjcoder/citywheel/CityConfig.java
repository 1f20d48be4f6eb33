// Stand-in for the lljjcoder city picker: picker settings (only the defaults are used).
package com.lljjcoder.citywheel;

public class CityConfig {

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
