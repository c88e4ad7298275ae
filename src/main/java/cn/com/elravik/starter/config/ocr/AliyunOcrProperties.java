package cn.com.elravik.starter.config.ocr;

import cn.com.elravik.ocr.config.OcrProperties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 阿里云 OCR 配置属性类
 * 将 elravik.ocr.aliyun 前缀的属性绑定到核心库的 OcrProperties
 */
@ConfigurationProperties(prefix = "elravik.ocr.aliyun")
public class AliyunOcrProperties extends OcrProperties {
}
