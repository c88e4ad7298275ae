package cn.com.elravik.ocr.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * OCR 识别结果
 */
@Data
@AllArgsConstructor
public class OcrResult {

    /**
     * 识别出的文本
     */
    private String text;

    /**
     * 置信度（各文字块置信度的平均值）
     */
    private Double confidence;
}
