package cn.com.elravik.ocr.service;

import cn.com.elravik.ocr.model.OcrResult;

import java.io.InputStream;

/**
 * OCR 识别服务接口
 */
public interface IOcrService {

    /**
     * 识别图片中的文字
     *
     * @param image 图片输入流
     * @return 识别结果
     * @throws Exception 识别服务调用失败
     */
    OcrResult recognize(InputStream image) throws Exception;
}
