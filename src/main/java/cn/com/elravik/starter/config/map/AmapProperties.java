package cn.com.elravik.starter.config.map;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 高德地图配置属性类
 *
 */
@Data
@ConfigurationProperties(prefix = "elravik.map.amap")
public class AmapProperties {

    /**
     * 是否启用高德地图服务，默认开启
     */
    private boolean enabled = true;

    /**
     * 高德地图AK（API密钥）
     */
    private String ak;

    /**
     * 高德地图SK（签名密钥）
     */
    private String sk;

    /**
     * 请求超时时间（毫秒），默认5000ms
     */
    private int timeout = 5000;

    /**
     * 重试次数，默认3次
     */
    private int retryTimes = 3;

    /**
     * 重试间隔（毫秒），默认1000ms
     */
    private int retryInterval = 1000;
}
