package cn.com.elravik.redis.config;

import lombok.Data;

/**
 * Redis 配置属性
 */
@Data
public class RedisConfigProperties {

    /**
     * 运行环境：local 或 aliyun
     */
    private String environment;

    /**
     * 本地 Redis 配置
     */
    private LocalConfig local;

    /**
     * 阿里云 Redis 配置
     */
    private AliyunConfig aliyun;

    /**
     * 本地 Redis 配置块
     */
    public static class LocalConfig extends LocalRedisConfig {
    }

    /**
     * 阿里云 Redis 配置块
     */
    @Data
    public static class AliyunConfig {

        /**
         * 阿里云 Redis 配置
         */
        private AliyunRedisConfig config;
    }
}
