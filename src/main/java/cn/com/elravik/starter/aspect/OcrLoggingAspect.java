/*
 * Wraps every call to IOcrService.recognize, times it with wall-clock milliseconds, logs the
 * outcome at debug level, and logs any failure at error level before rethrowing it, so callers see
 * the same result or exception as without the aspect.
 */
package cn.com.elravik.starter.aspect;

import cn.com.elravik.ocr.model.OcrResult;

import lombok.extern.slf4j.Slf4j;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * OCR 操作日志记录切面
 */
@Aspect
@Component
@Slf4j
public class OcrLoggingAspect {

    /**
     * 拦截 OCR 识别方法并记录日志
     */
    @Around("execution(* cn.com.elravik.ocr.service.IOcrService.recognize(..))")
    public Object logOcrOperation(ProceedingJoinPoint joinPoint) throws Throwable {
        String methodName = joinPoint.getSignature().getName();
        Object[] args = joinPoint.getArgs();

        log.debug("开始 OCR 识别操作: {}", methodName);

        long startTime = System.currentTimeMillis();
        try {
            Object result = joinPoint.proceed();
            long duration = System.currentTimeMillis() - startTime;

            // 记录识别结果信息
            if (result instanceof OcrResult) {
                OcrResult ocrResult = (OcrResult) result;
                // A null text is logged as length 0, so a result with no text still logs without a
                // NullPointerException.
                log.debug("OCR 识别完成，耗时: {}ms, 文本长度: {}, 置信度: {}",
                    duration,
                    ocrResult.getText() != null ? ocrResult.getText().length() : 0,
                    ocrResult.getConfidence());
            } else {
                log.debug("OCR 识别完成，耗时: {}ms", duration);
            }

            return result;
        } catch (Exception e) {
            long duration = System.currentTimeMillis() - startTime;
            log.error("OCR 识别失败，耗时: {}ms", duration, e);
            // Rethrows the original exception unchanged; Errors are not caught here, so they skip
            // this log line.
            throw e;
        }
    }
}
