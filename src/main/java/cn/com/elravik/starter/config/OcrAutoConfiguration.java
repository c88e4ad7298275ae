package cn.com.elravik.starter.config;

import cn.com.elravik.ocr.config.OcrProperties;
import cn.com.elravik.ocr.service.IOcrService;
import cn.com.elravik.ocr.service.impl.AliyunOcrService;
import cn.com.elravik.starter.config.ocr.AliyunOcrProperties;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * OCR 自动配置类
 *
 * <p>当引入 ElraVik OCR Starter 后，自动配置 OCR 相关的 Bean
 *
 * <p>配置条件：
 * <ul>
 *   <li>elravik.ocr.enabled=true（未配置时默认启用）</li>
 *   <li>根据 elravik.ocr.provider 选择实现</li>
 * </ul>
 *
 * <p>用户也可以自定义实现，只需提供自己的 IOcrService Bean：
 * <pre>{@code
 * @Bean
 * public IOcrService ocrService() {
 *     return new MyCustomOcrService();
 * }
 * }</pre>
 */
@Configuration
@EnableConfigurationProperties(AliyunOcrProperties.class)
@ConditionalOnProperty(
    prefix = "elravik.ocr",
    name = "enabled",
    havingValue = "true",
    matchIfMissing = true
)
public class OcrAutoConfiguration {

    /**
     * 阿里云 OCR 服务实现
     *
     * <p>条件：
     * <ul>
     *   <li>elravik.ocr.provider=aliyun</li>
     *   <li>容器中不存在其他 IOcrService Bean（支持用户自定义）</li>
     * </ul>
     *
     * @param properties OCR 配置属性
     * @return OCR 服务实例
     */
    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnProperty(prefix = "elravik.ocr", name = "provider", havingValue = "aliyun")
    public IOcrService ocrService(OcrProperties properties) {
        // Created only when elravik.ocr.provider is exactly aliyun. With the provider unset or set
        // to any other value, this class registers no IOcrService. Any IOcrService bean the user
        // defines takes precedence and suppresses this one.
        return new AliyunOcrService(properties);
    }

}
