/*
 * Reads the bundled raw certificate resources as text, so ImageComponent can build its trust
 * manager from them. Each resource in the fixed list is opened and read fully with the reader's
 * default charset. The use block closes the stream even when reading throws. Results that read as
 * empty are dropped, so the returned list can be shorter than the resource list. The remaining
 * entries keep their listed order.
 */
package ru.rustore.sdk.imaging.internal

import android.content.Context
import ru.rustore.sdk.imaging.R

internal class CertificateProvider(
    private val context: Context
) : () -> List<String> {

    /**
     * Reads every resource again on each call. ImageComponent wraps this provider in lazy, so the
     * reading happens once per component.
     */
    override operator fun invoke(): List<String> {
        return listOf(
            R.raw.sdk_imaging_ministry_of_digital_root,
            R.raw.sdk_imaging_ministry_of_digital_sub,
            R.raw.sdk_imaging_ministry_of_digital_sub_2024,
            R.raw.sdk_imaging_ca_globalsign_root,
            R.raw.sdk_imaging_ca_globalsign_intermediate,
            R.raw.sdk_imaging_harica_dv_tls_rsa,
            R.raw.sdk_imaging_harica_tls_rsa_root,
            R.raw.sdk_imaging_le_isrg_root_x1,
            R.raw.sdk_imaging_le_isrg_root_x2,
            R.raw.sdk_imaging_le_r10,
            R.raw.sdk_imaging_le_r11,
            R.raw.sdk_imaging_le_e5,
            R.raw.sdk_imaging_le_e6,
            R.raw.sdk_imaging_le_root_yr,
            R.raw.sdk_imaging_le_yr1,
            R.raw.sdk_imaging_le_yr2,
            R.raw.sdk_imaging_le_yr3,
            R.raw.sdk_imaging_le_root_ye,
            R.raw.sdk_imaging_le_ye1,
            R.raw.sdk_imaging_le_ye2,
            R.raw.sdk_imaging_le_ye3,
            R.raw.sdk_imaging_gts_root_r1,
            R.raw.sdk_imaging_gts_root_r4,
            R.raw.sdk_imaging_gts_wr1,
            R.raw.sdk_imaging_gts_wr2,
            R.raw.sdk_imaging_gts_wr3,
            R.raw.sdk_imaging_gts_wr4,
            R.raw.sdk_imaging_gts_we2,
            R.raw.sdk_imaging_mail_ru_infrastructure_root,
            R.raw.sdk_imaging_vk_ca,
            R.raw.sdk_imaging_vk_mail_ca
        )
            .map { resId ->
                context.resources.openRawResource(resId).use { stream ->
                    stream.bufferedReader().readText()
                }
            }
            .filter { value ->
                value.isNotEmpty()
            }
    }
}
