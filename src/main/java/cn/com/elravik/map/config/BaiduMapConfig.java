package cn.com.elravik.map.config;

import lombok.Data;
import org.apache.hc.core5.util.Timeout;

/**
 * 百度地图配置
 */
@Data
public class BaiduMapConfig {

    /**
     * 是否启用百度地图服务
     */
    private boolean enabled;

    /**
     * 百度地图API密钥
     */
    private String ak;

    /**
     * 百度地图安全密钥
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
