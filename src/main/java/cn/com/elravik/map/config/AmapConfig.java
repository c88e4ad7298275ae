package cn.com.elravik.map.config;

import lombok.Data;
import org.apache.hc.core5.util.Timeout;

/**
 * 高德地图配置
 */
@Data
public class AmapConfig {

    /**
     * 是否启用高德地图服务
     */
    private boolean enabled;

    /**
     * 高德地图API密钥
     */
    private String ak;

    /**
     * 高德地图安全密钥
     */
    private String sk;

    /**
     * 请求超时时间
     */
    private Timeout timeout;

    /**
     * 重试次数
     */
    private int retryTimes;

    /**
     * 重试间隔（毫秒）
     */
    private int retryInterval;
}
