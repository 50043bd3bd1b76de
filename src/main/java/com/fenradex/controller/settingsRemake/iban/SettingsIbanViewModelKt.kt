package com.fenradex.controller.settingsRemake.iban
