package cn.com.elravik.map.service;

import cn.com.elravik.map.config.BaiduMapConfig;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;

/**
 * 百度地图服务实现
 */
@Getter
@RequiredArgsConstructor
public class BaiduMapService implements MapService {

    /**
     * 百度地图配置
     */
    private final BaiduMapConfig config;

    /**
     * HTTP客户端
     */
    private final CloseableHttpClient httpClient;
}
