package cn.com.elravik.starter.config.oss;

import cn.com.elravik.oss.api.IOssService;
import cn.com.elravik.oss.config.TencentCloudOssConfig;
import cn.com.elravik.oss.impl.MinioOssService;

import com.qcloud.cos.COSClient;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 腾讯云 OSS Spring Boot 自动配置类
 * <p>
 * 提供基于 Spring Boot 的自动配置功能，简化 OSS 服务的集成和使用。
 * 支持通过配置文件和条件注解进行灵活配置。
 * <p>
 * 该自动配置会根据应用程序上下文中的环境属性自动创建所需的 Bean，
 * 包括腾讯云 OSS COSClient、服务实现类等。
 * <p>
 * 配置前缀: elravik.oss.tencent
 * 启用条件: 当配置 elravik.oss.tencent.enabled=true 或缺失时生效
 *
 * @see EnableConfigurationProperties @EnableConfigurationProperties
 * @see ConditionalOnProperty @ConditionalOnProperty
 */

@Configuration
@EnableConfigurationProperties(TencentCloudOssProperties.class)
@ConditionalOnProperty(prefix = "elravik.oss.tencent", name = "enabled", havingValue = "true", matchIfMissing = true)
public class TencentCloudOssAutoConfiguration {

    /**
     * 创建腾讯云 OSS 配置对象
     *
     * @param properties 腾讯云 OSS 配置属性
     * @return 腾讯云 OSS 配置对象
     */
    @Bean
    public TencentCloudOssConfig tencentCloudOssConfig(TencentCloudOssProperties properties) {
        // The class is active by default, when elravik.oss.tencent.enabled is absent. Endpoint,
        // keys and bucket are passed through as bound, nulls included.
        return TencentCloudOssConfig.builder()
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
     * 创建腾讯云 OSS COSClient 实例
     *
     * @param config 腾讯云 OSS 配置对象
     * @return COSClient 实例
     */
    @Bean
    public COSClient cosClient(TencentCloudOssConfig config) {
        // There is no missing-bean check. While this class is active, this COSClient is always
        // registered, even beside one defined by the application.
        return config.createCosClient();
    }

    /**
     * 创建腾讯云 OSS 服务实例
     *
     * @param config 腾讯云 OSS 配置对象
     * @return 腾讯云 OSS 服务实例
     */
    @Bean(name = "tencentCloudOssService")
    public IOssService tencentCloudOssService(TencentCloudOssConfig config) {
        // The bean is named tencentCloudOssService so it can be selected by qualifier. It is built
        // from the config bean, not from cosClient.
        return new MinioOssService(config);
    }
}
