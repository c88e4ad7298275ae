package cn.com.elravik.map.factory;

import cn.com.elravik.map.config.AmapConfig;
import cn.com.elravik.map.service.AmapService;
import cn.com.elravik.map.service.MapService;

/**
 * 地图服务工厂
 */
public class MapServiceFactory {

    /**
     * 根据高德地图配置创建地图服务
     *
     * @param config 高德地图配置
     * @return 高德地图服务实例
     */
    public static MapService createMapService(AmapConfig config) {
        return new AmapService(config);
    }
}
