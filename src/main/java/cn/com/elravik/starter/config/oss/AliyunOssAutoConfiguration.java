package cn.com.elravik.starter.config.oss;

import cn.com.elravik.oss.api.IOssService;
import cn.com.elravik.oss.config.AliyunOssConfig;
import cn.com.elravik.oss.impl.AliyunOssService;

import com.aliyun.oss.OSS;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 阿里云 OSS Spring Boot 自动配置类
 * <p>
 * 提供基于 Spring Boot 的自动配置功能，简化 OSS 服务的集成和使用。
 * 支持通过配置文件和条件注解进行灵活配置。
 * <p>
 * 该自动配置会根据应用程序上下文中的环境属性自动创建所需的 Bean，
 * 包括阿里云 OSS 客户端、服务实现类等。
 * <p>
 * 配置前缀: elravik.oss.aliyun
 * 启用条件: 当配置 elravik.oss.aliyun.enabled=true 或缺失时生效
 *
 * @see EnableConfigurationProperties @EnableConfigurationProperties
 * @see ConditionalOnProperty @ConditionalOnProperty
 */
@Configuration
@EnableConfigurationProperties(AliyunOssProperties.class)
@ConditionalOnProperty(prefix = "elravik.oss.aliyun", name = "enabled", havingValue = "true", matchIfMissing = true)
public class AliyunOssAutoConfiguration {

    /**
     * 创建阿里云 OSS 配置对象
     *
     * @param properties 阿里云 OSS 配置属性
     * @return 阿里云 OSS 配置对象
     */
    @Bean
    public AliyunOssConfig aliyunOssConfig(AliyunOssProperties properties) {
        // The client bean and the service bean below are both built from this one config. They
        // therefore share the endpoint, credentials, bucket and access flags.
        return AliyunOssConfig.builder()
                .endpoint(properties.getEndpoint())
                .accessKeyId(properties.getAccessKeyId())
                .accessKeySecret(properties.getAccessKeySecret())
                .bucketName(properties.getBucketName())
                .isPrivate(properties.isPrivate())
                .isIntranet(properties.isIntranet())
                .customDomain(properties.getCustomDomain())
                .build();
    }

    /**
     * 创建阿里云 OSS 客户端实例
     *
     * @param config 阿里云 OSS 配置对象
     * @return 阿里云 OSS 客户端实例
     */
    @Bean
    public OSS ossClient(AliyunOssConfig config) {
        // There is no missing-bean condition here. The client is registered whenever this class is
        // active (enabled is absent or "true"), even if the application defines its own OSS bean.
        return config.createOssClient();
    }

    /**
     * 创建阿里云 OSS 服务实例
     *
     * @param config 阿里云 OSS 配置对象
     * @return 阿里云 OSS 服务实例
     */
    @Bean(name = "aliyunOssService")
    public IOssService aliyunOssService(AliyunOssConfig config) {
        // The explicit name lets callers pick this IOssService by qualifier, next to the other
        // providers. It receives the config, not the ossClient bean above.
        return new AliyunOssService(config);
    }
}
