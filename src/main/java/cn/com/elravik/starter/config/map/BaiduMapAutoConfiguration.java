/*
 * Registers a Baidu-backed MapService only when elravik.map.baidu.enabled is set to "true". The
 * field default of true does not count, because the condition needs the property to be present.
 * Three beans are built: a pooled HTTP client, and a BaiduMapConfig copied from BaiduMapProperties
 * once a non-blank AK is confirmed. Spring injects both by type into baiduMapService, so they are
 * resolved before the service that wraps them.
 */
package cn.com.elravik.starter.config.map;

import cn.com.elravik.map.config.BaiduMapConfig;
import cn.com.elravik.map.exception.MapConfigException;
import cn.com.elravik.map.service.BaiduMapService;
import cn.com.elravik.map.service.MapService;

import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.core5.util.Timeout;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 百度地图自动配置类
 *
 * @Configuration 标记该类为Spring配置类
 * @EnableConfigurationProperties 启用配置属性类
 * @ConditionalOnProperty 当配置属性存在时生效
 * @Bean 创建Bean实例
 */
@Configuration
@EnableConfigurationProperties(BaiduMapProperties.class)
@ConditionalOnProperty(prefix = "elravik.map.baidu", name = "enabled", havingValue = "true")
public class BaiduMapAutoConfiguration {

    /**
     * 创建百度地图HTTP客户端
     *
     * @return HTTP客户端
     */
    @Bean
    public CloseableHttpClient baiduMapHttpClient() {
        // The pool holds at most 100 open connections in total and 20 per route, so one busy host
        // cannot take the whole pool.
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
        connectionManager.setMaxTotal(100);
        connectionManager.setDefaultMaxPerRoute(20);

        // These connect and response timeouts are fixed at 5000 ms; the configured timeout
        // property only reaches BaiduMapConfig.
        return HttpClients.custom()
                .setConnectionManager(connectionManager)
                .setDefaultRequestConfig(RequestConfig.custom()
                        .setConnectTimeout(Timeout.ofMilliseconds(5000))
                        .setResponseTimeout(Timeout.ofMilliseconds(5000))
                        .build())
                .build();
    }

    /**
     * 创建百度地图配置
     *
     * @param properties 百度地图配置属性
     * @return 百度地图配置
     */
    @Bean
    public BaiduMapConfig baiduMapConfig(BaiduMapProperties properties) {
        // An AK that is null, empty or only whitespace (for example "  ") stops context startup
        // with MapConfigException; SK is not checked and may stay null.
        if (properties.getAk() == null || properties.getAk().trim().isEmpty()) {
            throw new MapConfigException("Baidu Map AK is required");
        }

        BaiduMapConfig config = new BaiduMapConfig();
        config.setEnabled(properties.isEnabled());
        config.setAk(properties.getAk());
        config.setSk(properties.getSk());
        // The integer milliseconds become a Timeout, so the default 5000 gives a 5-second timeout.
        config.setTimeout(Timeout.ofMilliseconds(properties.getTimeout()));
        config.setRetryTimes(properties.getRetryTimes());
        config.setRetryInterval(properties.getRetryInterval());

        return config;
    }

    /**
     * 创建百度地图服务
     *
     * @param config       百度地图配置
     * @param httpClient   HTTP客户端
     * @return 百度地图服务实例
     */
    @Bean
    public MapService baiduMapService(BaiduMapConfig config, CloseableHttpClient httpClient) {
        // The service receives the pooled client built by baiduMapHttpClient and the validated
        // config.
        return new BaiduMapService(config, httpClient);
    }
}
