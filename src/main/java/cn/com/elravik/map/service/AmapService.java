package cn.com.elravik.map.service;

import cn.com.elravik.map.config.AmapConfig;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 高德地图服务实现
 */
@Getter
@RequiredArgsConstructor
public class AmapService implements MapService {

    /**
     * 高德地图配置
     */
    private final AmapConfig config;
}
