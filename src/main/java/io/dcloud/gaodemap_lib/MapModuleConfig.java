package io.dcloud.gaodemap_lib;

/**
 * Route paths of this module that callers build.
 */
public class MapModuleConfig {
    public interface PATH {
        String SELECT_ADDRESS = "/my_address/select_my_address";
    }
}
