package cn.com.elravik.starter.config.log;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * OCR 日志配置属性
 */
@Data
@ConfigurationProperties(prefix = "elravik.ocr.logging")
@Component
public class OcrLoggingProperties {

    /**
     * 是否启用 OCR 日志记录
     */
    private boolean enabled = true;

    /**
     * 是否记录请求参数
     */
    private boolean logRequest = true;

    /**
     * 是否记录识别结果
     */
    private boolean logResponse = true;

    /**
     * 是否记录识别耗时
     */
    private boolean logDuration = true;
}
