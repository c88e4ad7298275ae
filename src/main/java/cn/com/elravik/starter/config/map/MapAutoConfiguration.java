/*
 * Builds an Amap-backed MapService from AmapProperties by copying each property into an
 * AmapConfig. MapServiceFactory.createMapService then turns that config into the service that is
 * returned as the bean. Only that returned service is exposed, so callers depend on the factory's
 * choice of implementation.
 */
package cn.com.elravik.starter.config.map;

import cn.com.elravik.map.config.AmapConfig;
import cn.com.elravik.map.factory.MapServiceFactory;
import cn.com.elravik.map.service.MapService;

import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.core5.util.Timeout;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 地图服务自动配置类
 *
 */
@Configuration
@EnableConfigurationProperties(AmapProperties.class)
public class MapAutoConfiguration {

    /**
     * 配置高德地图服务
     */
    @Bean
    @ConditionalOnProperty(prefix = "elravik.map.amap", name = "enabled", havingValue = "true")
    @ConditionalOnMissingBean
    public MapService amapService(AmapProperties amapProperties) {
        // Created only when elravik.map.amap.enabled is explicitly set to true; the field default
        // does not trigger it. Skipped if a MapService bean, such as the Baidu one, is already
        // registered.
        AmapConfig config = new AmapConfig();
        // Unlike the Baidu configuration, no AK check happens here, so a null or blank AK is
        // passed on to the factory unchanged.
        config.setEnabled(amapProperties.isEnabled());
        config.setAk(amapProperties.getAk());
        config.setSk(amapProperties.getSk());
        // The millisecond integer is wrapped as a Timeout, so the default 5000 becomes 5 seconds.
        config.setTimeout(Timeout.ofMilliseconds(amapProperties.getTimeout()));
        config.setRetryTimes(amapProperties.getRetryTimes());
        config.setRetryInterval(amapProperties.getRetryInterval());

        // 创建HTTP客户端（结果未被使用）
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
        // The pool limits are 100 connections in total and 20 per route, the same as the Baidu
        // client.
        connectionManager.setMaxTotal(100);
        connectionManager.setDefaultMaxPerRoute(20);
        HttpClients.custom()
                .setConnectionManager(connectionManager)
                .build();

        return MapServiceFactory.createMapService(config);
    }
}
