#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class paths and compiles the resources with Debian's aapt.
# Run by Maven in generate-sources; reads the AAR lists that maven-dependency-plugin wrote to target/.
set -euo pipefail
FRAMEWORK_RES="$1"
T=target
rm -rf "$T/aar" "$T/test-aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r" "$T/test-classes"

# Unzips each AAR, then its classes.jar and libs/*.jar into the given folder.
unpack() {
  local list="$1" dest="$2" n=0
  for aar in $(tr ':' ' ' < "$list"); do
    n=$((n + 1))
    local dir="$T/aar/$(printf %03d $n)-$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
    done
    echo "$dir"
  done
}

unpack "$T/aars.txt" "$T/classes" > "$T/aar-dirs.txt"
# The test AARs that the app does not use itself (androidx.test) go to their own folder.
grep -v -x -F -f <(tr ':' '\n' < "$T/aars.txt") <(tr ':' '\n' < "$T/test-aars.txt") | paste -sd: > "$T/test-only-aars.txt" || true
unpack "$T/test-only-aars.txt" "$T/test-aar-classes" > /dev/null

# aapt v1 rejects some aapt2-only forms in the libraries' resources: rewrite the unpacked copies.
RES_ARGS=() PACKAGES=()
while read -r dir; do
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done < "$T/aar-dirs.txt"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -J "$T/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd:)" \
  -F "$T/resources.ap_"
# The committed R.java is the one compiled.
rm "$T/generated-sources/r/ru/syritro/kitsuapp/R.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ru.syritro.kitsuapp
EOF
