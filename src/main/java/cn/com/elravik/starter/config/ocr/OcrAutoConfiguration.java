package cn.com.elravik.starter.config.ocr;

import cn.com.elravik.ocr.config.OcrProperties;
import cn.com.elravik.ocr.service.IOcrService;
import cn.com.elravik.ocr.service.impl.AliyunOcrService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The class applies unless elravik.ocr.enabled is set to something other than "true". A missing
 * property counts as enabled.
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
     * This bean is created only when elravik.ocr.provider is exactly "aliyun" and no IOcrService
     * bean exists yet. Any other provider gets no OCR bean here.
     */
    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnProperty(
            prefix = "elravik.ocr",
            name = "provider",
            havingValue = "aliyun"
    )
    public IOcrService ocrService(OcrProperties properties) {
        return new AliyunOcrService(properties);
    }
}
